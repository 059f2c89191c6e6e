package preview;

import android.net.Uri;
import android.view.View;

import com.drarafen.libpdfviewer.view.PdfViewer;

/**
 * Opens a document in a view once posted to it. Kind 3 is the PdfViewer of WebActivity: the
 * viewer page is loaded with the document's URL as its "file" parameter.
 */
public final class PdfPreviewRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final String url;

    public PdfPreviewRunnable(int kind, View view, String url) {
        this.kind = kind;
        this.view = view;
        this.url = url;
    }

    @Override
    public void run() {
        ((PdfViewer) view).loadUrl(PdfViewer.PAGE_URL + "?file=" + Uri.encode(url));
    }
}
