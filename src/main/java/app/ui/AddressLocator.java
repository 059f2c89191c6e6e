/*
 * Fills the upload screen's address field from each location fix it receives. It also records the
 * fix's longitude and latitude on the screen's shared upload object, which the submit click later
 * sends.
 */
package app.ui;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.lannonex.gzfc.data.model.UploadObj;
import com.lannonex.gzfc.ui.UploadActivity;

public final class AddressLocator extends BDAbstractLocationListener {

    public final UploadActivity activity;

    public AddressLocator(UploadActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation it) {

        // A null fix leaves both the field and the stored coordinates unchanged.
        if(it!=null){
            // The address is city, district, street and town joined with no separators.
            String address = it.getCity()+it.getDistrict()+it.getStreet()+it.getTown();
            UploadActivity that = this.activity;
            that.getBinding().address.setText(address);
            UploadObj obj = that.uploadObj;
            obj.setLgtd(it.getLongitude());
            obj.setLttd(it.getLatitude());
        }

    }


}
