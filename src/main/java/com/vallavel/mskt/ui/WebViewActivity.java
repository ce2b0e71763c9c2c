/*
 * Shows one of three fixed documents in a WebView, chosen by the "from" intent extra. The values
 * "1", "2" and "3" select the privacy statement, disclaimer or user agreement and set the matching
 * title; other strings set no title and load nothing.
 */
package com.vallavel.mskt.ui;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vallavel.mskt.base.BaseNoDataActivity;
import com.vallavel.mskt.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseNoDataActivity {

    ActivityWebviewBinding binding;

    @Override
    protected void initView() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().getStringExtra("from").equals("1")) {
            binding.tvTitle.setText("隐私声明");
            initWebView("http://docs.example/ysxy.html");
        } else if (getIntent().getStringExtra("from").equals("2")) {
            binding.tvTitle.setText("免责声明");
            initWebView("http://docs.example/mzxy.html");
        } else if (getIntent().getStringExtra("from").equals("3")) {
            binding.tvTitle.setText("用户协议");
            initWebView("http://docs.example/yhxy.html");
        }

        binding.ivBack.setOnClickListener(view -> finish());
    }

    /**
     * Applies all settings first, then loads the page, so the settings are in effect for that
     * page.
     */
    private void initWebView(String url) {
        binding.webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = binding.webView.getSettings();

        //支持javaScript脚本
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport with overview mode fits the page to the screen width, and zoom is
        // disabled.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // 不加载图片
        webSettings.setBlockNetworkImage(true);
        //设置文件阻止访问
        webSettings.setAllowFileAccess(false);
        //不保存表单数据
        webSettings.setSaveFormData(false);
        webSettings.setDomStorageEnabled(true);
        // 设置默认字体大小为40
        webSettings.setDefaultFontSize(40);
        // 混合内容设置为模式0
        if (Build.VERSION.SDK_INT > 21) {
            // Applied only on API levels above 21, letting an https page load http resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //恢复加载网络图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The second call replaces the first, so SINGLE_COLUMN is the layout in effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.setWebViewClient(new WebViewClient() {
            // Returning false keeps link navigation inside this WebView instead of passing it to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //不拦截URL，由WebView自行加载
                return false;
            }
        });

        // 不使用缓存，只从网络获取数据。
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        // This final load fetches the document from its url, and with caching off each opening
        // requests it from the network.
        binding.webView.loadUrl(url);
    }
}
