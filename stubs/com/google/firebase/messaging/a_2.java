// Stands in for firebase-messaging's Store under the R8 name CallbackRunnable uses (see messaging.Store).
package com.google.firebase.messaging;

public class a_2 extends messaging.Store {
}
