package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for RongCloud IM kit's screen routing (io.rong.imkit, not served by the registry):
 * opens the Activity the app registered for a kind of screen, with the conversation as extras.
 */
public class RouteUtils {

    /** extra: the conversation type's name (Conversation.ConversationType) */
    public static final String CONVERSATION_TYPE = "ConversationType";
    /** extra: the conversation's target id */
    public static final String TARGET_ID = "targetId";

    public enum RongActivityType {
        ConversationActivity
    }

    private static final Map<RongActivityType, Class<? extends Activity>> sActivities = new HashMap<>();

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        sActivities.put(type, activity);
    }

    /**
     * Opens the registered conversation screen; bundle's entries go along as extras. Nothing opens
     * while no screen is registered.
     */
    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Class<? extends Activity> activity = sActivities.get(RongActivityType.ConversationActivity);
        // When nothing is registered, nothing opens here, whereas the real RouteUtils falls back
        // to the kit's own conversation Activity.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(context, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(CONVERSATION_TYPE, type.name());
        intent.putExtra(TARGET_ID, targetId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
