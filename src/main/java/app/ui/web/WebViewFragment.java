/*
 * Shows one web page in a fragment whose whole layout is a WebView. newInstance stores the URL in
 * the arguments bundle and onCreate reads it back. onCreateView builds the binding around the
 * inflated view, and onViewCreated then configures that view and loads the URL.
 */
package app.ui.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BaseFragment;
import app.ui.binding.WebViewBinding;

import com.utilityapps.flashvpn.R;

import java.util.Objects;

public class WebViewFragment extends BaseFragment {
    public String url;

    public WebViewBinding binding;

    public WebViewFragment() {

    }

    /**
     * Passing the URL through the arguments bundle, not a constructor, lets the framework recreate
     * the fragment with the same URL.
     */
    public static WebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        Objects.requireNonNull(view, "rootView");
        // The layout's root must itself be a WebView, or this cast throws ClassCastException.
        WebView webView = (WebView) view;
        binding = new WebViewBinding(webView, webView);
        return webView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.secondWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        binding.secondWebView.setWebViewClient(new WebViewClient());
        binding.secondWebView.loadUrl(url);
    }

}
