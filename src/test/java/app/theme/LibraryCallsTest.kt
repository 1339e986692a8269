package app.theme

import android.adservices.topics.Topic
import android.adservices.topics.TopicsManager
import androidx.appcompat.view.ContextThemeWrapper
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
import topics.a_2
import topics.c_2

@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun themeOverlayWrapsOnlyWhenOneIsNamedAndNotYetApplied() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build()
        val wrapped = ThemeOverlays.applyThemeOverlay(context, attrs, 0, 0)
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, (wrapped as ContextThemeWrapper).themeResId)
        assertSame(wrapped, ThemeOverlays.applyThemeOverlay(wrapped, attrs, 0, 0))
        assertSame(context, ThemeOverlays.applyThemeOverlay(context, Robolectric.buildAttributeSet().build(), 0, 0))
    }

    @Test
    fun topicsAreConvertedInOrder() = runBlocking {
        val client = object : TopicsClient(TopicsManager(context)) {}
        ShadowTopicsManager.setTopics(listOf(Topic(2, 5, 10), Topic(3, 6, 20)))
        assertEquals(listOf(c_2(10, 2, 5), c_2(20, 3, 6)), client.getTopics(a_2()).topics)
        ShadowTopicsManager.setTopics(listOf())
        assertEquals(listOf<c_2>(), client.getTopics(a_2()).topics)
        assertEquals("sdk", client.buildRequest(a_2("sdk")).adsSdkName)
    }
}
