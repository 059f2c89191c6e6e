/*
 * Download progress state that holds a maximum and a current progress value, compared and hashed
 * by value.
 */
package app.download;

public final class Downloading extends ObserverAdapter {
    public final int max;
    public final int progress;

    /**
     * Neither value is range-checked, so progress may be negative or greater than max.
     */
    public Downloading(int max, int progress) {
        this.max = max;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        Downloading downloading = (Downloading) obj;
        if (this.max != downloading.max) {
            return false;
        }
        if (this.progress == downloading.progress) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: max 100 and progress 40 hash to 40 + 3100 = 3140.
        return this.progress + (this.max * 31);
    }

    @Override
    public final String toString() {
        int i = this.max;
        int i2 = this.progress;
        return "Downloading(max=" + i + ", progress=" + i2 + ")";
    }
}
