/*
 * Stand-in for the platform's Topics service (a host service that Robolectric does not provide):
 * TopicsManager.getTopics answers, through the executor and receiver it is handed, with the topics
 * given for the app here, or with the error given here. Registered in robolectric.properties.
 */
package host;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.Topic;
import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.OutcomeReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = TopicsManager.class, minSdk = 33)
public class ShadowTopicsManager {
    private static List<Topic> topics = new ArrayList<>();
    private static Exception error;

    /** The topics the platform holds for the app. */
    public static void setTopics(List<Topic> appTopics) {
        topics = appTopics;
        error = null;
    }

    /** The error the next answers carry instead of topics. */
    public static void setError(Exception failure) {
        error = failure;
    }

    @Implementation
    protected void __constructor__(Context context) {}

    /**
     * The request is ignored, so every caller gets the same topics whatever it sets, and no
     * observation is recorded, unlike the platform service.
     */
    @Implementation
    protected void getTopics(GetTopicsRequest request, Executor executor,
            OutcomeReceiver<GetTopicsResponse, Exception> receiver) {
        List<Topic> answer = topics;
        Exception failure = error;
        executor.execute(() -> {
            if (failure != null) receiver.onError(failure);
            else receiver.onResult(new GetTopicsResponse.Builder(answer).build());
        });
    }
}
