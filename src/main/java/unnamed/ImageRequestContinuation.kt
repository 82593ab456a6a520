/*
 * Defers an image fetch. It keeps the engine, the request, the mapped data, the listener and
 * shared Ref holders, and passes them all to the engine's fetch when invoked.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ImageRequestContinuation(
	private val engine: ImageRequestEngine,
	private val fetchResult: Ref.ObjectRef<FetchResult>,
	private val components: Ref.ObjectRef<ComponentRegistry>,
	private val request: ImageRequest,
	private val mappedData: Any,
	private val options: Ref.ObjectRef<RequestContext>,
	private val eventListener: ResultListener3,
) {
	
	/**
	 * The Ref holders are read here, so fetch gets the fetchResult, components and options they
	 * hold when invoke runs, not when this object was built.
	 */
	suspend operator fun invoke(): Any? =
		this@ImageRequestContinuation.engine.fetch(
			fetchResult = this@ImageRequestContinuation.fetchResult.element,
			components = this@ImageRequestContinuation.components.element,
			request = this@ImageRequestContinuation.request,
			mappedData = this@ImageRequestContinuation.mappedData,
			options = this@ImageRequestContinuation.options.element,
			eventListener = this@ImageRequestContinuation.eventListener,
		)
}
