// Stands in for facebook-gamingservices' DaemonRequest (gamingservices is not on the class path): its callback.
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

public final class DaemonRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
