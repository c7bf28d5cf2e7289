/*
 * Receives Firebase Cloud Messaging pushes but takes no action on any incoming message.
 */
package com.garrizo.power.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
    }
}
