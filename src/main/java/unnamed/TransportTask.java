package unnamed;

/**
 * Mode 0 handles a transport becoming ready. Any other mode handles its removal after termination.
 */
public final class TransportTask implements Runnable {

	public final int mode;

    public final TransportContext2 owner;


    public TransportTask(TransportContext2 transport, final int mode) {
		this.mode = mode;
		this.owner = transport;
	}
	

	@Override
	public final void run() {
		switch (this.mode) {
		
			// the transport became ready: activate it, or shut it down if shutdown was already requested
			case 0:
				TransportContext2 owner = this.owner;
				ChannelManager manager = owner.manager;
				
				// Clearing the scheduled task first marks it as run, whichever branch follows.
				manager.scheduledTask = null;
				// Shutdown wins. A transport that becomes ready after shutdown was requested is
				// shut down with the recorded status and never made active.
				if (manager.shutdownStatus != null) {
					Intrinsics2.checkState("Unexpected non-null activeTransport", manager.activeTransport == null);
					owner = this.owner;
					owner.transport.shutdown(owner.manager.shutdownStatus);
					
				} else if (manager.pendingTransport == owner.transport) {
					// Only the transport that is still pending is promoted; a stale one is
					// ignored.
					manager.activeTransport = owner.transport;
					
					manager = this.owner.manager;
					manager.pendingTransport = null;
					ChannelManager.gotoState(manager, ConnectivityState.READY);
				}
				
				return;
			
			// the transport is gone: drop it and finish shutting down once none are left
			default:
			
				owner = this.owner;
				owner.manager.transports.remove(owner.transport);
				
				// Final shutdown work is queued only when the manager is in SHUTDOWN and the last
				// transport is gone.
				if (this.owner.manager.stateInfo.state == ConnectivityState.SHUTDOWN && this.owner.manager.transports.isEmpty()) {
				
					manager = this.owner.manager;
					ShutdownTask shutdownTask = new ShutdownTask(manager, 3);
					
					manager.executor.execute(shutdownTask);
				}
				
				return;
		}
	
	}
}
