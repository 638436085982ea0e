// Stand-in for com.facebook.GraphRequest (Facebook SDK): a Graph API request answered locally from the one
// local account (LocalAccount), on the main thread after executeAsync returns. It knows "me" (GET: the
// requested fields of id, name, first_name, last_name and, with the email permission, email) and
// "me/permissions" (DELETE: revoke). The token must be the current one.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? parameters : new Bundle();
        this.httpMethod = httpMethod != null ? httpMethod : HttpMethod.GET;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns nothing in this stub, unlike the SDK, whose executeAsync returns a
     * GraphRequestAsyncTask, and no network call is made: the answer is built only when the main
     * looper runs the posted task, so the callback never fires inside executeAsync, and a caller
     * sees it only after that looper has been run.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = execute();
            if (callback != null) callback.onCompleted(response);
        });
    }

    private GraphResponse execute() {
        AccessToken current = AccessToken.getCurrentAccessToken();
        if (accessToken == null || current == null || !current.getToken().equals(accessToken.getToken())) {
            return new GraphResponse(null, "invalid access token");
        }
        String path = graphPath.replaceAll("^/+|/+$", "");
        try {
            if (path.equals("me") && httpMethod == HttpMethod.GET) {
                return new GraphResponse(me(accessToken), null);
            }
            if (path.equals("me/permissions") && httpMethod == HttpMethod.DELETE) {
                return new GraphResponse(new JSONObject().put("success", true), null);
            }
        } catch (JSONException e) {
            return new GraphResponse(null, e.getMessage());
        }
        return new GraphResponse(null, "unsupported request: " + httpMethod + " " + graphPath);
    }

    private JSONObject me(AccessToken token) throws JSONException {
        String name = LocalAccount.name();
        int space = name.indexOf(' ');
        JSONObject json = new JSONObject();
        for (String field : parameters.getString("fields", "id,name").split(",")) {
            switch (field.trim()) {
                case "id": json.put("id", token.getUserId()); break;
                case "name": json.put("name", name); break;
                case "first_name": json.put("first_name", space < 0 ? name : name.substring(0, space)); break;
                case "last_name": json.put("last_name", space < 0 ? "" : name.substring(space + 1)); break;
                case "email": if (token.getPermissions().contains("email")) json.put("email", LocalAccount.email()); break;
                default: break;
            }
        }
        return json;
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
