/*
 * Adapts a ChannelTarget to FlowableAwaiter: the authority is read from the target, and each
 * newCall builds a TaskOwner set up from the target's runtime executor, clock, scheduler and
 * deadline settings.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ChannelProxy
  extends FlowableAwaiter
{
  public final ChannelTarget channel;
  
  public ChannelProxy(ChannelTarget paramChannelTarget)
  {
    this.channel = paramChannelTarget;
  }
  
  @Override
  public final String getAuthority()
  {
    return this.channel.authority;
  }
  
  @Override
  public final RecordingLookup newCall(MethodSpec paramMethodSpec, CallSettings paramCallSettings)
  {
    ChannelRuntime runtime = this.channel.channel;
    // getClass() throws NullPointerException if the target holds no runtime, before any call
    // object is built.
    runtime.getClass();
    // Falls back to the channel's executor when the call settings give none.
    Executor callExecutor = paramCallSettings.executor;
    Executor executor = callExecutor == null ? runtime.defaultExecutor : callExecutor;
    // Once the runtime's shutdown flag is set, the call gets a null scheduled executor instead of
    // one from transportManager.
    TaskOwner call = new TaskOwner(paramMethodSpec, executor, paramCallSettings, this.channel.channel.timeProvider, this.channel.channel.shutdown ? null : this.channel.channel.transportManager.getScheduledExecutorService(), this.channel.channel.completionPair);
    this.channel.channel.getClass();
    // Retry is switched off for every call this proxy creates.
    call.retryEnabled = false;
    call.deadline = this.channel.channel.deadline;
    call.deadlineCallback = this.channel.channel.deadlineCallback;
    return call;
  }
}
