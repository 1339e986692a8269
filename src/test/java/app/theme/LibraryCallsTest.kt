/*
 * Checks two library wrappers under Robolectric: ThemeOverlays.applyThemeOverlay, and a
 * TopicsClient built on the platform TopicsManager. Before each call, the topics test sets the
 * platform topics through ShadowTopicsManager. Each getTopics result therefore shows how the
 * client converts whatever the manager returned.
 */
package app.theme

import android.adservices.topics.Topic as PlatformTopic
import android.adservices.topics.TopicsManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.Topic
import host.ShadowTopicsManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tk.bellalix.marcadordetruco.R
import topics.TopicsClient

@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun themeOverlayWrapsOnlyWhenOneIsNamedAndNotYetApplied() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build()
        val wrapped = ThemeOverlays.applyThemeOverlay(context, attrs, 0, 0)
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, (wrapped as ContextThemeWrapper).themeResId)
        // Passing the already wrapped context back in returns it unchanged, so the overlay is not
        // applied twice.
        assertSame(wrapped, ThemeOverlays.applyThemeOverlay(wrapped, attrs, 0, 0))
        // An attribute set without materialThemeOverlay leaves the original context untouched.
        assertSame(context, ThemeOverlays.applyThemeOverlay(context, Robolectric.buildAttributeSet().build(), 0, 0))
    }

    @Test
    fun topicsAreConvertedInOrder() = runBlocking {
        // runBlocking lets this test call the suspending getTopics directly on the test thread.
        val client = object : TopicsClient(TopicsManager(context)) {}
        ShadowTopicsManager.setTopics(listOf(PlatformTopic(2, 5, 10), PlatformTopic(3, 6, 20)))
        // Each platform topic's three numbers must keep their positions, and the list must keep
        // its order.
        assertEquals(listOf(Topic(2, 5, 10), Topic(3, 6, 20)), client.getTopics(GetTopicsRequest()).topics)
        ShadowTopicsManager.setTopics(listOf())
        // An empty platform list must give an empty list.
        assertEquals(listOf<Topic>(), client.getTopics(GetTopicsRequest()).topics)
        // buildRequest must carry the SDK name over from the library request.
        assertEquals("sdk", client.buildRequest(GetTopicsRequest("sdk")).adsSdkName)
    }
}
