package proto;

import encoders.FieldDescriptor;

/**
 * The two fields a Map.Entry is written as.
 */
public final class MapEntryFields {
    public static final FieldDescriptor KEY_FIELD = new FieldDescriptor("key");
    public static final FieldDescriptor VALUE_FIELD = new FieldDescriptor("value");

    private MapEntryFields() {
    }
}
