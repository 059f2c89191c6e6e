/*
 * Rebuilds a FastJsonResponse.Field from a Parcel written as a run of tagged fields.
 * createFromParcel takes the end position from readHeader, then loops, reading one header int per
 * field and dispatching on its field number. Fields may therefore come in any order, and numbers
 * outside 1 to 9 are passed to skipField. Fields that never appear keep their defaults of 0, false
 * or null.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.response.FastJsonResponse;

import common.CoroutineLauncher;

public final class FieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = CoroutineLauncher.readHeader(parcel);
        String typeName = null;
        int inputType = 0;
        int outputType = 0;
        boolean inputArray = false;
        int fieldId = 0;
        boolean outputArray = false;
        String outputFieldName = null;
        zaa converter = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            // The whole header is handed to each reader along with the parcel. For example, a
            // header of 0x00040006 gives 0x00040006 & 65535 = 6, selecting outputFieldName.
            int header = parcel.readInt();
            // 低 16 位为字段编号
            switch (65535 & header) {
                case 1:
                    versionCode = CoroutineLauncher.readInt(parcel, header);
                    break;
                case 2:
                    inputType = CoroutineLauncher.readInt(parcel, header);
                    break;
                case 3:
                    inputArray = CoroutineLauncher.readBoolean(parcel, header);
                    break;
                case 4:
                    outputType = CoroutineLauncher.readInt(parcel, header);
                    break;
                case 5:
                    outputArray = CoroutineLauncher.readBoolean(parcel, header);
                    break;
                case 6:
                    outputFieldName = CoroutineLauncher.readString(parcel, header);
                    break;
                case 7:
                    fieldId = CoroutineLauncher.readInt(parcel, header);
                    break;
                case 8:
                    typeName = CoroutineLauncher.readString(parcel, header);
                    break;
                case 9:
                    converter = (zaa) CoroutineLauncher.readParcelable(parcel, header, zaa.CREATOR);
                    break;
                default:
                    CoroutineLauncher.skipField(parcel, header);
                    break;
            }
        }
        // checkEnd runs once the loop exits at or past end, after every field has been consumed.
        CoroutineLauncher.checkEnd(parcel, end);
        return new FastJsonResponse.Field(versionCode, inputType, inputArray, outputType, outputArray, outputFieldName,
                fieldId, typeName, converter);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null, typed as
        // FastJsonResponse.Field.
        return new FastJsonResponse.Field[size];
    }
}
