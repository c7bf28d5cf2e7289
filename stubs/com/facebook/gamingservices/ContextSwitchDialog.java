// Stands in for facebook-gamingservices' ContextSwitchDialog (gamingservices is not on the class path):
// keeps the response of its context-switch request.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextSwitchDialog {
    public GraphResponse response;

    public static void handleResponse(ContextSwitchDialog dialog, GraphResponse response) {
        dialog.response = response;
    }
}
