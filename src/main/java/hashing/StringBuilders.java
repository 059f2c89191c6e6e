package hashing;

/**
 * Step of a data class's hashCode: adds the string's hash to the running result and multiplies by
 * the next factor.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static int hashStep(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
