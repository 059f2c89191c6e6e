// Stand-in for JsBridge (com.github.lzyzsd:jsbridge:1.0.4, JitPack only), which the registry does not serve:
// only the members this app calls.
package com.github.lzyzsd.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

/** One call sent to the page: handler name, data and the id its answer comes back under. */
public class Message {
    private String callbackId;
    private String data;
    private String handlerName;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("callbackId", callbackId);
            json.put("data", data);
            json.put("handlerName", handlerName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
