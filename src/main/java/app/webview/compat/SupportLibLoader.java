/*
 * Loads the WebView support library glue from the installed WebView and exposes it as a
 * ProviderFactory. loadHandler finds the WebView class loader and asks SupportLibReflectionUtil
 * for an InvocationHandler. FactoryHolder places the boundary object built from that handler in an
 * A.c_2, or uses FallbackProviderFactory when the glue class is absent. ConverterHolder wraps that
 * factory's converter in an A.d_2. Java's one-time class initialization means nothing loads until
 * a holder field is first read.
 */
package app.webview.compat;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class SupportLibLoader {
    public static InvocationHandler loadHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoaderRef;
        int sdkInt = Build.VERSION.SDK_INT;
        Object webViewFactory = null;
        // From API 28 the platform exposes the WebView class loader directly.
        if (sdkInt >= 28) {
            classLoaderRef = WebView.getWebViewClassLoader();
        } else {
            // Before API 28 the class loader comes from the hidden WebView provider factory
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", null);
                declaredMethod.setAccessible(true);
                webViewFactory = declaredMethod.invoke(null, null);
            } catch (InvocationTargetException | NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            classLoaderRef = webViewFactory.getClass().getClassLoader();
        }
        // Passing false defers the glue class's static initialization until its method is invoked
        // below.
        Class<?> cls = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoaderRef);
        return (InvocationHandler) cls.getDeclaredMethod("createWebViewProviderFactory", null).invoke(null, null);
    }

    public static final class ConverterHolder {

        /**
         * Reading this field first initializes FactoryHolder, so the converter and the factory
         * come from the same single load.
         */
        public static final A.d_2 converter = new A.d_2(FactoryHolder.factory.getWebkitToCompatConverter());
    }

    public static final class FactoryHolder {

        public static final ProviderFactory factory;

        static {
            ProviderFactory provider;
            try {
                InvocationHandler handler = SupportLibLoader.loadHandler();
                WebViewProviderFactoryBoundaryInterface boundary = (WebViewProviderFactoryBoundaryInterface) Fr.a_2.a(WebViewProviderFactoryBoundaryInterface.class, handler);
                A.c_2 adapter = new A.c_2();
                adapter.a = boundary;
                provider = adapter;
            } catch (IllegalAccessException e) {
                // Any failure other than a missing glue class escapes the static initializer,
                // which fails this class's initialization and every later use of it.
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                // The installed WebView has no support library glue
                provider = new FallbackProviderFactory();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            factory = provider;
        }
    }
}
