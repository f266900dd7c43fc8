/*
 * Wraps one Volley POST: Call_Api logs the call, builds a JsonObjectRequest with the parameters as
 * its body and queues it. Both outcomes reach the same Callback.Responce as a string, so the
 * caller must parse the text to tell a JSON reply from error text.
 */
package com.brisalia.jhanak.SimpleClasses;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public class ApiRequest {

    /**
     * POSTs the parameters as JSON and hands the reply's text to the callback on the main thread.
     * A failed request hands on the error's text instead, which is not a reply the callers accept.
     */
    public static void Call_Api(Context context, String url, JSONObject parameters, final Callback callback) {
        Log.d(Variables.tag, url + "\n" + parameters);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, parameters,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callback.Responce(response.toString());
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callback.Responce(error.toString());
                    }
                });
        // Each call creates and starts a new request queue; none is kept or stopped here, so
        // repeated calls add queues rather than share one.
        Volley.newRequestQueue(context).add(request);
    }
}
