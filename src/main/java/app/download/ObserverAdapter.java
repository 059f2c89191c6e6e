package app.download;

/**
 * Base of the states an update download goes through: started, downloading, done (ApkFile),
 * cancelled and error.
 */
public abstract class ObserverAdapter {
}
