/*
 * Supplies the boundary interface for the WebView drag-and-drop data provider.
 */
package webviewcompat;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;

public interface DropDataProviderHolder {
    DropDataContentProviderBoundaryInterface getDropDataProvider();
}
