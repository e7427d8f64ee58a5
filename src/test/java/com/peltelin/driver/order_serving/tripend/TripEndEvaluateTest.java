/*
 * Tests the trip-end evaluation component end to end. A MockWebServer acts as the API host, the
 * activity is opened with order extras, and each test checks the rendered title and option views
 * along with the form bodies the server received. MockWebServer answers requests in the order
 * responses were enqueued, so every test queues a response before the action that sends its
 * request: the detail load before opening the screen, and the submit or reload replies before the
 * tap or confirm that triggers them.
 */
package com.peltelin.driver.order_serving.tripend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.foundation.net.NetClient;
import com.peltelin.driver.MainActivity;
import com.peltelin.driver.R;
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class TripEndEvaluateTest {

    /**
     * Two %d slots: isReplied, then isChosen of the first option; the second option is fixed.
     * format(OPTIONS, 0, 0) gives an unanswered block with two options, and format(OPTIONS, 1, 1)
     * gives a replied block whose first option ("Liked") is chosen.
     */
    private static final String OPTIONS = "\"feedbackSatisfaction\":{\"titleEvaluate\":\"How was it?\",\"isReplied\":%d,"
            + "\"contentEvaluateCollection\":[{\"isChosen\":%d,\"stateEvaluate\":1,\"iconText\":\"Good\",\"explainText\":\"Liked\"},"
            + "{\"isChosen\":0,\"stateEvaluate\":3,\"iconText\":\"Bad\",\"explainText\":\"Late\"}]}";
    /**
     * Two questions: q1 has answers of state 1 and 2, and q2 has a single answer. The string is
     * appended after OPTIONS with a comma, so one evaluateInfo carries both blocks.
     */
    private static final String QUESTIONS = "\"feedbackQuestionnaireList\":["
            + "{\"questionId\":\"q1\",\"questionBody\":\"Q1?\",\"answerList\":[{\"answerState\":1,\"answerText\":\"Yes\"},{\"answerState\":2,\"answerText\":\"No\"}]},"
            + "{\"questionId\":\"q2\",\"questionBody\":\"Q2?\",\"answerList\":[{\"answerState\":1,\"answerText\":\"Fine\"}]}]";

    /**
     * JUnit builds a new instance for each test, so every test gets its own server, port and
     * response queue.
     */
    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;

    @Before
    public void pointApiAtServer() throws Exception {
        server.start();
        // NetClient.host is static and is set before any activity is built, so the activity's
        // requests reach this server under the /api base path.
        NetClient.host = server.url("/api").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Wraps the given evaluateInfo fields in an errno 0 envelope; detail("") queues a success
     * whose evaluateInfo is an empty object.
     */
    private void detail(String evaluateInfo) {
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"data\":{\"evaluateInfo\":{" + evaluateInfo + "}}}"));
    }

    /**
     * The extras supply the order id o1, which later request bodies are checked for, along with
     * scene 2 and travel id t1.
     */
    private void openTripEnd() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("params_oid", "o1").putExtra("params_scene", 2).putExtra("params_travel_id", "t1");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.component_tv_evaluate_title)).getText().toString();
    }

    private ViewGroup options() {
        return activity.findViewById(R.id.component_container_evaluate_content);
    }

    /**
     * idleFor first advances the main looper clock by one second so tasks posted with a delay of
     * up to that long run before the click; the idle() after the click runs whatever the click
     * posted.
     */
    private void tapOption(int index) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        options().getChildAt(index).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Picks the first EvaluateDialogFragment in the activity; get() throws if no such fragment is
     * attached.
     */
    private EvaluateDialogFragment evaluateDialog() {
        return (EvaluateDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EvaluateDialogFragment).findFirst().get();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about five seconds of real time), idling the main looper
     * after each sleep so posted results get handled; the final assert fails the test on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void optionsFilledFromServerAndConfirmingATappedOneSubmitsItsStateThenReloads() throws Exception {
        detail(String.format(OPTIONS, 0, 0));
        openTripEnd();
        // The first request recorded is the detail load that opening the screen sends.
        String body = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(body, body.contains("oid=o1") && body.contains("need_evaluate=1") && body.contains("is_history=0"));
        waitFor(() -> "How was it?".equals(title()));
        assertEquals(2, options().getChildCount());

        tapOption(0);
        EvaluateDialogFragment dialog = evaluateDialog();
        assertTrue(dialog.getDialog().isShowing());
        // Responses for the two requests the confirm should trigger are queued before it, in
        // order: the submit acknowledgement, then a reload that reports the option as replied and
        // chosen.
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        detail(String.format(OPTIONS, 1, 1));
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecordedRequest submit = server.takeRequest(5, TimeUnit.SECONDS);
        body = submit.getBody().readUtf8();
        assertTrue(submit.getPath(), submit.getPath().endsWith("/trip/evaluate/satisfaction"));
        assertTrue(body, body.contains("oid=o1") && body.contains("state_evaluate=1"));
        // The replied reload renders a single child holding the chosen option's explainText
        // instead of the two choices.
        waitFor(() -> options().getChildCount() == 1);
        assertEquals("Liked", ((TextView) options().getChildAt(0)).getText().toString());
    }

    @Test
    public void aReloadWithNoSatisfactionKeepsTheOptions() throws Exception {
        detail(String.format(OPTIONS, 0, 0));
        openTripEnd();
        waitFor(() -> "How was it?".equals(title()));
        tapOption(0);
        // The queued reply's evaluateInfo has no feedbackSatisfaction; after the dialog is
        // dismissed the two options must still be shown.
        detail("");
        evaluateDialog().dismiss();
        shadowOf(getMainLooper()).idle();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, options().getChildCount());
    }

    @Test
    public void tappedAnswerIsSubmittedAndNextQuestionShowsButAnErrorLeavesIt() throws Exception {
        detail(String.format(OPTIONS, 0, 0) + "," + QUESTIONS);
        openTripEnd();
        waitFor(() -> "Q1?".equals(title()));
        // Consumes the detail request so the later takeRequest calls return the answer uploads.
        server.takeRequest();

        // errno 5 marks the upload as failed; the test then waits for the failure log line and
        // expects the first question and both answers to remain.
        server.enqueue(new MockResponse().setBody("{\"errno\":5,\"errmsg\":\"busy\"}"));
        tapOption(1);
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> "fail to upload feedback question data".equals(l.msg)));
        assertEquals("Q1?", title());
        assertEquals(2, options().getChildCount());

        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        tapOption(1);
        waitFor(() -> "Q2?".equals(title()));
        // The first upload taken here is the failed one; the second, successful upload must carry
        // q1 and answer state 2, the state of the answer at index 1.
        server.takeRequest();
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("question_id=q1") && body.contains("answer_state=2"));
    }
}
