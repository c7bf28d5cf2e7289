/*
 * Builds two priority pools that share one thread factory, plus a main-thread executor. cpuPool
 * gets 2×cores+1 threads, for example 17 on an 8-core device, while ioPool is fixed at 2.
 */
package app.executor;

public final class ThreadPools {
   public static final int maxThreads=2*Runtime.getRuntime().availableProcessors()+1;
   public final PriorityThreadPool cpuPool;
   public final PriorityThreadPool ioPool;
   public final MainThreadExecutor mainExecutor;
   public ThreadPools(){
     PriorityThreadFactory threadFactory=new PriorityThreadFactory();
     cpuPool=new PriorityThreadPool(maxThreads,threadFactory);
     ioPool=new PriorityThreadPool(2,threadFactory);
     mainExecutor=new MainThreadExecutor();
   }
}
