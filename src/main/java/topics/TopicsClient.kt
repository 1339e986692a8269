package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import androidx.core.os.asOutcomeReceiver
import java.util.concurrent.Executor
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest as TopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse as TopicsResponse
import androidx.privacysandbox.ads.adservices.topics.Topic
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsClient(val mTopicsManager: TopicsManager) {

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        val getTopicsRequest = GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()
        return getTopicsRequest
    }

    /**
     * Asks the [TopicsManager] for the topics and converts them into a [TopicsResponse].
     *
     * @param topicsRequest the request the platform request is built from
     * @return the topics returned by the platform
     */
    open suspend fun getTopics(topicsRequest: TopicsRequest): TopicsResponse {
        val request = buildRequest(topicsRequest)
        // Suspends until the callback passed to getTopics resumes the continuation. Cancelling the
        // caller cancels this wait.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            mTopicsManager.getTopics(request, Executor(Runnable::run), continuation.asOutcomeReceiver())
        }
        // Builds one Topic per platform topic, in response order. An empty response gives an empty
        // TopicsResponse.
        val topics = ArrayList<Topic>()
        for (topic in response.topics) {
            val taxonomyVersion = topic.taxonomyVersion
            val modelVersion = topic.modelVersion
            val topicId = topic.topicId
            // Topic takes the taxonomy version first, then model version and topic id.
            topics.add(Topic(taxonomyVersion, modelVersion, topicId))
        }
        return TopicsResponse(topics)
    }
}
