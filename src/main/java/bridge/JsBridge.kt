package bridge

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The "Android" object the reader page calls: the page reports the viewer's scroll direction.
 * Scrolling down asks for fullscreen (reloadEvents), scrolling up for leaving it (refreshEvents).
 * JavaScript calls arrive on a WebView thread, hence postValue.
 */
class JsBridge(private val context: Context) {

    /**
     * Two channels so the observers can tell the directions apart; each carries the scroll
     * position the page sent.
     */
    private val reload = MutableLiveData<Int>()
    private val refresh = MutableLiveData<Int>()

    fun reloadEvents(): LiveData<Int> = reload

    fun refreshEvents(): LiveData<Int> = refresh

    /**
     * The annotation is what exposes the method to the page's JavaScript.
     */
    @JavascriptInterface
    fun onScrollDown(position: Int) {
        // postValue delivers on the main thread. If several posts arrive before it runs, observers
        // see only the last position.
        reload.postValue(position)
    }

    @JavascriptInterface
    fun onScrollUp(position: Int) {
        refresh.postValue(position)
    }
}
