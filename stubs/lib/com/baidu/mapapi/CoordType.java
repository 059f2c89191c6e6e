// Stand-in for the Baidu map SDK (com.baidu.lbsyun:BaiduMapSDK_Map), which the registry does not serve and whose
// native engine could not run here: only the members this app calls. No map is drawn.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
