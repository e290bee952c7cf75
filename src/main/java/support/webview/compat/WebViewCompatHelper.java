/*
 * Static helpers that reach the WebView provider's boundary interface. createProviderInterface
 * obtains the provider for a WebView and stores it in a b_2 holder. The add and remove listener
 * methods cast the holder's b field back to WebViewProviderBoundaryInterface before calling it,
 * and both throw UnsupportedOperationException when n_2.d.b() returns false.
 * getLoadedWebViewPackageInfo reads the loaded package info by reflection.
 */
package support.webview.compat;

import V0.k;
import V0.n_2;
import V0.o_2;

import app.main.b_2;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewCompatHelper {
	public static final int DEFAULT_MODE;

	static {
		DEFAULT_MODE = 0;
		Uri.parse("*");
		Uri.parse("");
	}
	
	/**
	 * Looks up the static getLoadedPackageInfo on android.webkit.WebViewFactory and invokes it
	 * with a null receiver; any lookup or invocation failure propagates as one of the declared
	 * checked exceptions.
	 */
	public static PackageInfo getLoadedWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Class<?> clazz = Class.forName("android.webkit.WebViewFactory");
		Method m = clazz.getMethod("getLoadedPackageInfo");
		return (PackageInfo) m.invoke(null);
	}
	
	
	public static void addWebMessageListener2(WebView webView, String str, Set set, WebMessageCallback listener) {
		boolean b = n_2.d.b();
		if (!b) {
			throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
		} else {
			WebViewProviderBoundaryInterface webViewProvider = (WebViewProviderBoundaryInterface) createProviderInterface(webView).b;
			// The set's elements become the String array passed as the second argument. A
			// non-String element makes toArray throw ArrayStoreException, and an empty set yields
			// an empty array.
			String[] strArray = (String[]) set.toArray(new String[0]);
			k listenerAdapter = new k(0, false);
			// The caller's listener is stored in the adapter's b field, and that adapter is
			// wrapped in X9.a_2 before it is handed to the provider.
			listenerAdapter.b = listener;
			X9.a_2 adListenerCallback = new X9.a_2(listenerAdapter, 0);
			webViewProvider.addWebMessageListener(str, strArray, adListenerCallback);
		}
	}

	public static void removeWebMessageListener2(WebView webView, String str) {
		boolean b = n_2.d.b();
		if (!b) {
			throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
		} else {
			WebViewProviderBoundaryInterface webViewProvider = (WebViewProviderBoundaryInterface) createProviderInterface(webView).b;
			webViewProvider.removeWebMessageListener(str);
		}
	}

	/**
	 * Each call builds a new holder around a freshly obtained provider; callers read it back from
	 * the holder's b field.
	 */
	public static b_2 createProviderInterface(WebView webView) {
		WebViewProviderBoundaryInterface createWebView = o_2.a.createWebView(webView);
		b_2 holder = new b_2(10);
		holder.b = createWebView;
		return holder;
	}
}
