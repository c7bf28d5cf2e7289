/*
 * Lazily creates one shared ExecutorHolder, whose ThreadPools are built along with it; the second
 * null check inside the class lock stops two racing threads from both creating one.
 */
package app.executor;

public final class ExecutorHolder {
    public static ExecutorHolder instance;
    public final ThreadPools taskPools=new ThreadPools();

   public static ExecutorHolder getInstance(){
    if(instance==null){
      synchronized(ExecutorHolder.class){
          if(instance==null){
         instance=new ExecutorHolder();
          }
      }
    }
    return instance;
   }
}
