package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import topics.a_2
import topics.b_2
import topics.c_2

abstract class TopicsClient(val mTopicsManager: TopicsManager) {

    open fun buildRequest(request: a_2): GetTopicsRequest {
        val getTopicsRequest = GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()
        return getTopicsRequest
    }

    /**
     * Asks the [TopicsManager] for the topics and converts them into a [b_2].
     *
     * @param topicsRequest the request the platform request is built from
     * @return the topics returned by the platform
     */
    open suspend fun getTopics(topicsRequest: a_2): b_2 {
        val request = buildRequest(topicsRequest)
        // Suspends until the callback passed to getTopics resumes the continuation. Cancelling the
        // caller cancels this wait.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            mTopicsManager.getTopics(request, Executor(Runnable::run), continuation.asOutcomeReceiver())
        }
        // Builds one c_2 per platform topic, in response order. An empty response gives an empty
        // b_2.
        val topics = ArrayList<c_2>()
        for (topic in response.topics) {
            val taxonomyVersion = topic.taxonomyVersion
            val modelVersion = topic.modelVersion
            val topicId = topic.topicId
            // c_2 takes the topic id first, then the taxonomy and model versions.
            topics.add(c_2(topicId, taxonomyVersion, modelVersion))
        }
        return b_2(topics)
    }
}
