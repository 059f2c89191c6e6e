package webviewcompat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import app.util.CoroutineUtils;

import m1.n_2;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * Sets the shared providerFactory once, when this class is first initialized. If an
 * InvocationHandler is available, it is wrapped in a dynamic proxy of
 * WebViewProviderFactoryBoundaryInterface and handed to n_2. If a class cannot be found, a8.d_2 is
 * used instead.
 */
public abstract class WebViewProviderLoader {

    public static final DropDataProviderHolder providerFactory;

    static {
        DropDataProviderHolder tmp;
        try {
            InvocationHandler dropDataProviderFactory = com.bumptech.glide.d_2.j();
            // A null handler skips the proxy and passes null to n_2. The proxy is created with the
            // class loader of CoroutineUtils.
            tmp = new n_2(15,(WebViewProviderFactoryBoundaryInterface) (dropDataProviderFactory == null ? null : WebViewProviderFactoryBoundaryInterface.class.cast(Proxy.newProxyInstance(
                        CoroutineUtils.class.getClassLoader(), new Class[]{WebViewProviderFactoryBoundaryInterface.class}, dropDataProviderFactory))));
        } catch (IllegalAccessException e) {
            // Reflection failures other than ClassNotFoundException are rethrown unchecked; inside
            // a static initializer they surface as ExceptionInInitializerError.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            // A missing class does not stop initialization; a8.d_2 becomes the provider holder.
            tmp = new a8.d_2();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }

        providerFactory = tmp;
    }
}
