package app.camera;

import app.futures.FutureAdapter;

/**
 * Resolver that switches the torch on the owner's executor and returns a tag naming
 * the requested state.
 */
public final class TorchEnableCompleter implements FutureAdapter.Resolver {
  public final TorchControl owner;
  public final boolean enable;

  public TorchEnableCompleter(TorchControl owner, boolean enable) {
    this.owner = owner;
    this.enable = enable;
  }

  @Override
  public Object attachCompleter(FutureAdapter.Completer completer) {
    // The torch change runs later on the owner's executor, and attachCompleter returns at once.
    // The string only labels the future.
    owner.executor.execute(() -> owner.enableTorchInternal(completer, enable));
    return "enableTorch: " + enable;
  }
}
