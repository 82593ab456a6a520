package unnamed;

/**
 * The library kinds of unnamed.DispatchRunnable2, which R8 merged into the app's class: copies of androidx.emoji2's
 * font loader (kind 0), androidx.fragment's DefaultSpecialEffectsController (1-3), androidx.room's
 * QueryInterceptorDatabase (4, 5), ExoPlayer's analytics collector and event dispatchers (9-15), Play services'
 * Tasks.call (16), Firebase Performance's SessionManager and TransportManager (17-20), Firebase Remote Config's
 * personalization logger (21) and Retrofit's ExecutorCallbackCall (25, default). The served libraries run their own
 * copies; kept here out of the build.
 */
final class DispatchRunnable2LibraryKinds {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    DispatchRunnable2LibraryKinds(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                EmojiInitTask emojiInitTask = (EmojiInitTask) this.first;
                UriBuilder uriBuilder = (UriBuilder) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // getClass is used only as a null check here: a null task throws before any font
                // lookup.
                emojiInitTask.getClass();
                try {
                    FontResult findFontProvider = DrawableUtils.findFontProvider(emojiInitTask.context);
                    if (findFontProvider != null) {
                        // The executor is set under the holder's lock before load is called, so
                        // the provider loads on the given pool.
                        ExecutorHolder executorHolder = (ExecutorHolder) findFontProvider.provider;
                        synchronized (executorHolder.lock) {
                            executorHolder.executor = threadPoolExecutor;
                        }
                        findFontProvider.provider.load(new FontCallback(uriBuilder, threadPoolExecutor));
                        return;
                    }
                    // This throw goes to the catch below, so a missing provider is reported
                    // through uriBuilder.fail like any other error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    uriBuilder.fail(th);
                    // The pool is shut down only on failure. On success it stays live for the load
                    // callback.
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 1:
                List awaitingContainerChanges = (List) this.first;
                Operation operation = (Operation) this.second;
                TransitionController transitionController = (TransitionController) this.third;
                Intrinsics2.checkNotNullParameter(awaitingContainerChanges, "$awaitingContainerChanges");
                Intrinsics2.checkNotNullParameter(operation, "$operation");
                Intrinsics2.checkNotNullParameter(transitionController, "this$0");
                // The visibility is applied only while the operation is still awaited. It is
                // removed first, so a second run for the same operation does nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation);
                    View view = operation.fragment.view;
                    ViewVisibility viewVisibility = operation.visibility;
                    Intrinsics2.checkNotNullExpressionValue(view, "view");
                    viewVisibility.applyToView(view);
                    return;
                }
                return;
            case 2:
                TransitionImpl transitionImpl = (TransitionImpl) this.first;
                View epicenterView = (View) this.second;
                Rect rect = (Rect) this.third;
                Intrinsics2.checkNotNullParameter(transitionImpl, "$impl");
                Intrinsics2.checkNotNullParameter(rect, "$lastInEpicenterRect");
                TransitionImpl.setEpicenterRect(epicenterView, rect);
                return;
            case 3:
                TransitionController animatingController = (TransitionController) this.first;
                View animatedView = (View) this.second;
                AnimationInfo animationInfo = (AnimationInfo) this.third;
                Intrinsics2.checkNotNullParameter(animatingController, "this$0");
                Intrinsics2.checkNotNullParameter(animationInfo, "$animationInfo");
                // The container stops tracking the view's transition before the animation is
                // cancelled.
                animatingController.container.endViewTransition(animatedView);
                animationInfo.cancel();
                return;
            case 4:
                QueryExecutor queryExecutor = (QueryExecutor) this.first;
                String query = (String) this.second;
                Object[] bindArgs = (Object[]) this.third;
                Intrinsics2.checkNotNullParameter(queryExecutor, "this$0");
                Intrinsics2.checkNotNullParameter(query, "$query");
                Intrinsics2.checkNotNullParameter(bindArgs, "$bindArgs");
                SqlUtils.bindArgs(bindArgs);
                throw null;
            case 5:
                QueryExecutor sqlExecutor = (QueryExecutor) this.first;
                String sql = (String) this.second;
                List inputArguments = (List) this.third;
                Intrinsics2.checkNotNullParameter(sqlExecutor, "this$0");
                Intrinsics2.checkNotNullParameter(sql, "$sql");
                Intrinsics2.checkNotNullParameter(inputArguments, "$inputArguments");
                throw null;
            case 9:
                ChannelLoader channelLoader = (ChannelLoader) this.first;
                ItemSource itemSource = (ItemSource) this.second;
                MediaSourceId mediaSourceId = (MediaSourceId) this.third;
                channelLoader.getClass();
                List items = itemSource.getItems();
                ChannelHolder channelHolder = (ChannelHolder) channelLoader.holder;
                ChannelState channelState = channelHolder.state;
                channelState.getClass();
                ChannelSelection channelSelection = channelHolder.selection;
                channelSelection.getClass();
                // The item list is always replaced. First and last change only for a non-empty
                // list, so an empty list keeps the previous bounds.
                channelSelection.items = ThresholdList.fromList(items);
                if (!items.isEmpty()) {
                    channelSelection.first = (MediaSourceId) items.get(0);
                    mediaSourceId.getClass();
                    channelSelection.last = mediaSourceId;
                }
                // An existing selection is kept. A new one is built from the first item only when
                // none is set.
                if (((MediaSourceId) channelSelection.selected) == null) {
                    channelSelection.selected = ChannelSelection.create(channelState, (ThresholdList) channelSelection.items, (MediaSourceId) channelSelection.first, (ChannelConfig) channelSelection.config);
                }
                channelSelection.update(channelState.getState());
                return;
            case 10:
                DatabaseHolder resultHolder = (DatabaseHolder) this.first;
                Pair pair = (Pair) this.second;
                Exception error = (Exception) this.third;
                ((ChannelHolder) ((DaoWrapper) resultHolder.dao).handler).onResult(((Integer) pair.first).intValue(), (MediaSourceId) pair.second, error);
                return;
            case 11:
                ServiceHelper serviceHelper = (ServiceHelper) this.first;
                RequestResult requestResult = (RequestResult) this.second;
                ResponseData responseData = (ResponseData) this.third;
                PlaybackListener playbackListener = (PlaybackListener) serviceHelper.secondary;
                int sdkInt = Build2.sdkInt;
                playbackListener.getClass();
                ((PlaybackListener) serviceHelper.secondary).onRequestResult(requestResult, responseData);
                return;
            case 12:
                ListenerNotifier listenerNotifier = (ListenerNotifier) this.first;
                ListenerCallback listenerCallback = (ListenerCallback) this.second;
                Exception notifyError = (Exception) this.third;
                listenerCallback.onError(listenerNotifier.requestId, listenerNotifier.callback, notifyError);
                return;
            case 13:
                ListenerConfig listenerConfig = (ListenerConfig) this.first;
                Dispatcher dispatcher = (Dispatcher) this.second;
                Result result = (Result) this.third;
                dispatcher.dispatch(listenerConfig.key, listenerConfig.value, result);
                return;
            case 14:
                ArrayGrowth.verify(((MultiTypeHolder) this.first).delegate);
                int maxValue = Constants.MAX;
                throw null;
            case 15:
                ChannelPresenterProvider channelPresenterProvider = (ChannelPresenterProvider) this.first;
                RequestResult presenterRequest = (RequestResult) this.second;
                ResponseData presenterResponse = (ResponseData) this.third;
                channelPresenterProvider.getClass();
                int presenterSdkInt = Build2.sdkInt;
                PlayerPresenter presenter = channelPresenterProvider.presenter;
                presenter.getClass();
                PlaybackController playbackController = presenter.controller;
                // The request is stored on the controller before the result is posted with a
                // snapshot taken at this point.
                playbackController.request = presenterRequest;
                ChannelHolder controllerHolder = (ChannelHolder) playbackController.holder;
                Snapshot snapshot = controllerHolder.createSnapshot();
                controllerHolder.post(snapshot, 1017, new ResultRunnable(snapshot, presenterRequest, presenterResponse, 1));
                return;
            case 16:
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletion taskCompletion = (TaskCompletion) this.third;
                ExecutorService executorService = TaskExecutorHolder.executor;
                // The callable's task completes the source on the given executor. An exception
                // from call, or from the cast, fails the source at once.
                try {
                    ((TaskFuture) callable.call()).addOnCompleteListener(executor, new ResultListener(1, taskCompletion));
                    return;
                } catch (Exception e) {
                    taskCompletion.source.setException(e);
                    return;
                }
            case 17:
                SessionManager.handleSession((SessionManager) this.first, (Context) this.second, (SessionInfo) this.third);
                return;
            case 18:
                EventSender eventSender = (EventSender) this.first;
                Message message = (Message) this.second;
                Callback callback = (Callback) this.third;
                PerfLogger perfLogger = EventSender.LOGGER;
                eventSender.getClass();
                // Each of these three cases builds a fresh request carrying one kind of payload
                // and sends it with the caller's callback.
                RequestBuilder traceRequest = RequestBuilderFactory.create();
                traceRequest.setMessage(message);
                eventSender.send(traceRequest, callback);
                return;
            case 19:
                EventSender channelSender = (EventSender) this.first;
                ChannelPayload channelPayload = (ChannelPayload) this.second;
                Callback channelCallback = (Callback) this.third;
                PerfLogger channelLogger = EventSender.LOGGER;
                channelSender.getClass();
                RequestBuilder channelRequest = RequestBuilderFactory.create();
                channelRequest.setChannelPayload(channelPayload);
                channelSender.send(channelRequest, channelCallback);
                return;
            case 20:
                EventSender programSender = (EventSender) this.first;
                ProgramPayload programPayload = (ProgramPayload) this.second;
                Callback programCallback = (Callback) this.third;
                PerfLogger programLogger = EventSender.LOGGER;
                programSender.getClass();
                RequestBuilder programRequest = RequestBuilderFactory.create();
                programRequest.setProgramPayload(programPayload);
                programSender.send(programRequest, programCallback);
                return;
            case 21:
                TokenHolder tokenHolder = (TokenHolder) this.first;
                String key = (String) this.second;
                ConfigPayload configPayload = (ConfigPayload) this.third;
                Pattern pattern = ConfigPatterns.KEY_PATTERN;
                ServiceHelper assignmentHelper = tokenHolder.token;
                AnalyticsApi analyticsApi = (AnalyticsApi) ((ValueProvider) assignmentHelper.primary).get();
                // Nothing is logged when the analytics API is absent, when choices or values are
                // empty, when no choice exists for the key, or when choiceId is empty.
                if (analyticsApi != null) {
                    JSONObject choices = configPayload.choices;
                    if (choices.length() >= 1) {
                        JSONObject values = configPayload.values;
                        if (values.length() >= 1) {
                            JSONObject choice = choices.optJSONObject(key);
                            if (choice != null) {
                                String choiceId = choice.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    // The check and the update share the map's lock, so a given
                                    // key and choiceId pair is logged once even across concurrent
                                    // runs. Logging happens after the lock is released.
                                    synchronized (((Map) assignmentHelper.secondary)) {
                                        if (choiceId.equals(((Map) assignmentHelper.secondary).get(key))) {
                                            return;
                                        }
                                        ((Map) assignmentHelper.secondary).put(key, choiceId);
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("arm_key", key);
                                    bundle.putString("arm_value", values.optString(key));
                                    bundle.putString("personalization_id", choice.optString("personalizationId"));
                                    // A missing armIndex is logged as -1.
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                                    bundle.putString("group", choice.optString("group"));
                                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) analyticsApi;
                                    analyticsLogger.logEvent("fp", "personalization_assignment", bundle);
                                    Bundle fpcBundle = new Bundle();
                                    fpcBundle.putString("_fpid", choiceId);
                                    analyticsLogger.logEvent("fp", "_fpc", fpcBundle);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 25:
                CompletableCallback completableCallback = (CompletableCallback) this.first;
                HttpCallback httpCallback = (HttpCallback) this.second;
                HttpResponse response = (HttpResponse) this.third;
                HttpCall call = (HttpCall) completableCallback.holder;
                // Cancellation is checked at delivery time. A cancelled call gets
                // IOException("Canceled") even when a response is present.
                if (call.delegate.isCanceled()) {
                    httpCallback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    httpCallback.onResponse(call, response);
                    return;
                }
            default:
                // For the failure path, third holds the Throwable passed to onFailure.
                CompletableCallback failedCallback = (CompletableCallback) this.first;
                ((HttpCallback) this.second).onFailure((HttpCall) failedCallback.holder, (Throwable) this.third);
                return;
        }
    }
}
