// Stands in for Glide's ConnectivityMonitor.ConnectivityListener under the name HolderEncoder uses.
package net;

public interface Listener extends com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener {
}
