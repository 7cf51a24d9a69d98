package main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zentelio.R;

import app.databinding.WebViewBinding;
import app.main.ClickHandler;

/**
 * Shows a news page (fragment_web): its title, the page in a WebView, and a back button that pops
 * this screen. Arguments: WEB_EXTRA_URL and WEB_EXTRA_TITLE.
 */
public final class WebFragment extends Fragment {
    public static int defaultStyle;

    public WebViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false);
        Bundle arguments = requireArguments();
        binding.setText(arguments.getString("WEB_EXTRA_TITLE"));
        binding.backButton.setOnClickListener(new ClickHandler(0, this));
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(arguments.getString("WEB_EXTRA_URL", ""));
        // The page covers the screen below it and takes its touches.
        binding.getRoot().setClickable(true);
        return binding.getRoot();
    }

    public static final class Companion {
    }
}
