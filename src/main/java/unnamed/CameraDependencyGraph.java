/*
 * Wires the camera pipeline's collaborators into one object graph. Each public provider field
 * wraps a FactoryProvider whose integer id picks a construction branch in a single switch, and
 * each branch pulls its dependencies through the owner's fields when get is called. The
 * constructor itself calls no get, so objects are built only when cameraPipeline or another
 * provider is first asked. Three DelegateProvider fields are created empty and filled later, which
 * lets some branches hand over a provider itself rather than its value. Constructor inputs come
 * from the CameraModule and the CameraArgs.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the args and providers read by every FactoryProvider branch; the ids 0 to 17 are each
 * assigned once in the constructor.
 */
public final class CameraDependencyGraph {
    /**
     * Supplies config, which branches check for non-null before use, and settings, which are
     * passed on unchecked.
     */
    public final CameraArgs args;
    public final ValueProvider<PipelineFactory> sessionFactory;
    public final ValueProvider<CameraInfoSource> configProvider;
    public final ValueProvider<StageEventBus> eventBus;
    /**
     * Filled with the id 3 provider, whose EventSubscription is cast to EventListenerRegistry,
     * EventListenerHandler and EventSubscription, so that class must be all three types.
     */
    public final DelegateProvider eventListeners;
    /**
     * Filled with the id 7 provider; its SessionListenerSet is also cast to SessionState in branch
     * 8.
     */
    public final DelegateProvider sessionListeners;
    /**
     * Filled with the id 8 provider, whose PipelineBuilder branch 0 reads; branches 7 and 9
     * receive this provider object itself, not its value.
     */
    public final DelegateProvider lifecycleListeners;
    public final ValueProvider<PreviewController> previewController;
    public final ValueProvider<TimestampSource> timestampSource;
    public final ValueProvider<ClockCalibration> clock;
    public final ValueProvider<FrameProcessor> frameProcessor;
    public final ValueProvider<List<PipelineStages.Stage>> pipelineStages;
    public final ValueProvider<SensorTracker> sensorManager;
    public final ValueProvider<NetworkClient> networkClient;
    public final ValueProvider<PipelineHolder> pipelineHolder;
    public final ValueProvider<ResultHolder> resultHolder;
    public final ValueProvider<ConfigFactory> configFactory;
    public final ValueProvider<CaptureRecorder> recorder;
    public final ValueProvider<CameraPipeline> cameraPipeline;

    public CameraDependencyGraph(CameraModule module, CameraArgs args) {
        this.args = args;
        // Each FactoryProvider keeps the module and this graph, so its branch can reach sibling
        // providers at get time.
        sessionFactory = ScopedProvider.of(new FactoryProvider<>(module, this, 2));
        configProvider = ScopedProvider.of(new FactoryProvider<>(module, this, 1));
        eventBus = ScopedProvider.of(new FactoryProvider<>(module, this, 4));
        eventListeners = new DelegateProvider();
        sessionListeners = new DelegateProvider();
        lifecycleListeners = new DelegateProvider();
        previewController = ScopedProvider.of(new FactoryProvider<>(module, this, 9));
        // Delegates go in only after all three DelegateProviders exist, so branches 7 and 9 always
        // hold the same provider object whatever delegate it wraps.
        DelegateProvider.setDelegate(lifecycleListeners, ScopedProvider.of(new FactoryProvider<>(module, this, 8)));
        DelegateProvider.setDelegate(sessionListeners, ScopedProvider.of(new FactoryProvider<>(module, this, 7)));
        timestampSource = ScopedProvider.of(new FactoryProvider<>(module, this, 10));
        clock = ScopedProvider.of(new FactoryProvider<>(module, this, 11));
        frameProcessor = ScopedProvider.of(new FactoryProvider<>(module, this, 6));
        pipelineStages = ScopedProvider.of(new FactoryProvider<>(module, this, 5));
        DelegateProvider.setDelegate(eventListeners, ScopedProvider.of(new FactoryProvider<>(module, this, 3)));
        sensorManager = ScopedProvider.of(new FactoryProvider<>(module, this, 13));
        networkClient = ScopedProvider.of(new FactoryProvider<>(module, this, 14));
        pipelineHolder = ScopedProvider.of(new FactoryProvider<>(module, this, 12));
        resultHolder = ScopedProvider.of(new FactoryProvider<>(module, this, 15));
        configFactory = ScopedProvider.of(new FactoryProvider<>(module, this, 17));
        recorder = ScopedProvider.of(new FactoryProvider<>(module, this, 16));
        // Although created last, branch 0 runs only on get, by which time every field is assigned.
        cameraPipeline = ScopedProvider.of(new FactoryProvider<>(module, this, 0));
    }

    /**
     * Builds one graph object per get call, with providerId selecting the branch.
     */
    public static final class FactoryProvider<T> implements ValueProvider<T> {
        public final CameraModule module;
        public final CameraDependencyGraph owner;
        public final int providerId;

        public FactoryProvider(CameraModule module, CameraDependencyGraph owner, int providerId) {
            this.module = module;
            this.owner = owner;
            this.providerId = providerId;
        }

        @Override
        public final T get() {
            CameraModule module = this.module;
            CameraDependencyGraph owner = this.owner;
            int providerId = this.providerId;
            switch (providerId) {
                // Branch 0 assembles the CameraPipeline and reaches all other ids directly or
                // through their branches; eventListeners is read twice, once for each parameter
                // type.
                case 0: {
                    CameraConfigs.CameraConfig config = owner.args.config;
                    // Branches 0, 1, 2, 3, 5, 7 and 8 all check the config this way.
                    GraphUtils.checkNotNull(config);
                    CameraInfoSource cameraInfo = owner.configProvider.get();
                    EventListenerRegistry listenerRegistry = (EventListenerRegistry) owner.eventListeners.get();
                    EventListenerHandler listenerHandler = (EventListenerHandler) owner.eventListeners.get();
                    SessionListenerSet sessionListenerSet = (SessionListenerSet) owner.sessionListeners.get();
                    PreviewController previewController = owner.previewController.get();
                    PipelineBuilder pipelineBuilder = (PipelineBuilder) owner.lifecycleListeners.get();
                    FrameProcessor frameProcessor = owner.frameProcessor.get();
                    TimestampSource timestampSource = owner.timestampSource.get();
                    EventSink eventSink = module.eventSink.get();
                    CameraSettings settings = owner.args.settings;
                    PipelineHolder pipelineHolder = owner.pipelineHolder.get();
                    ResultHolder resultHolder = owner.resultHolder.get();
                    SensorTracker sensorTracker = owner.sensorManager.get();
                    NetworkClient networkClient = owner.networkClient.get();
                    CaptureRecorder recorder = owner.recorder.get();
                    return (T) new CameraPipeline(config, cameraInfo, listenerRegistry, listenerHandler, sessionListenerSet, previewController, pipelineBuilder, frameProcessor, timestampSource, eventSink, settings, pipelineHolder, resultHolder, sensorTracker, networkClient, recorder);
                }
                // Branch 1 looks up camera information for config.cameraId through the factory
                // from branch 2; getClass serves as a null check that throws NullPointerException.
                case 1: {
                    CameraConfigs.CameraConfig config = owner.args.config;
                    GraphUtils.checkNotNull(config);
                    PipelineFactory pipelineFactory = owner.sessionFactory.get();
                    pipelineFactory.getClass();
                    return (T) pipelineFactory.getCameraInfo(config.cameraId);
                }
                // Branch 2 returns the module provider's default PipelineFactory, which must be
                // non-null.
                case 2: {
                    PipelineFactoryProvider factoryProvider = module.pipelineFactoryProvider.get();
                    GraphUtils.checkNotNull(owner.args.config);
                    StreamSettings streamSettings = module.streamSettings.get();
                    factoryProvider.getClass();
                    streamSettings.getClass();
                    PipelineFactory pipelineFactory = factoryProvider.getDefault();
                    GraphUtils.checkNotNull(pipelineFactory);
                    return (T) pipelineFactory;
                }
                // Branch 3 builds the EventSubscription from session config, settings, config, the
                // event bus and the stage list of branch 5.
                case 3: {
                    SessionConfig sessionConfig = module.sessionConfig.get();
                    CameraArgs args = owner.args;
                    CameraSettings settings = args.settings;
                    CameraConfigs.CameraConfig config = args.config;
                    GraphUtils.checkNotNull(config);
                    StageEventBus eventBus = owner.eventBus.get();
                    List<PipelineStages.Stage> list = owner.pipelineStages.get();
                    StageFactory stageFactory = module.stageFactory.get();
                    return (T) new EventSubscription(sessionConfig, settings, config, eventBus, list, stageFactory);
                }
                // Branch 4 has no dependencies; the bus it creates is also the first pipeline
                // stage.
                case 4:
                    return (T) new StageEventBus();
                // Branch 5 orders the stages as event bus, frame processor, then
                // config.extraStages in list order, so two extra stages give four entries; a null
                // extraStages makes addAll throw.
                case 5: {
                    CameraConfigs.CameraConfig config = owner.args.config;
                    GraphUtils.checkNotNull(config);
                    StageEventBus eventBus = owner.eventBus.get();
                    FrameProcessor frameProcessor = owner.frameProcessor.get();
                    eventBus.getClass();
                    frameProcessor.getClass();
                    ArrayList list = CollectionUtils.arrayListOf(new PipelineStages.Stage[]{eventBus});
                    list.add(frameProcessor);
                    list.addAll(config.extraStages);
                    return (T) list;
                }
                // Branch 6 requires non-null results from branches 7, 10, 1 and 11 before building
                // the FrameProcessor from the session listener set and timestamp source.
                case 6: {
                    SessionListenerSet sessionListenerSet = (SessionListenerSet) owner.sessionListeners.get();
                    TimestampSource timestampSource = owner.timestampSource.get();
                    CameraInfoSource cameraInfo = owner.configProvider.get();
                    ClockCalibration clock = owner.clock.get();
                    sessionListenerSet.getClass();
                    timestampSource.getClass();
                    cameraInfo.getClass();
                    clock.getClass();
                    CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                    key.getClass();
                    Integer timestampSourceValue = cameraInfo.getCharacteristic(key);
                    if (timestampSourceValue != null) {
                        timestampSourceValue.intValue();
                    }
                    return (T) new FrameProcessor(sessionListenerSet, timestampSource);
                }
                // Branch 7 gets a fresh ConfigHolder per build and passes lifecycleListeners
                // unresolved; resolving it here would run branch 8, which reads sessionListeners
                // and so would re-enter this branch.
                case 7: {
                    Object sessionDefaults = SessionListenerSet.SESSION_DEFAULTS;
                    CameraInfoSource cameraInfo = owner.configProvider.get();
                    CameraConfigs.CameraConfig config = owner.args.config;
                    GraphUtils.checkNotNull(config);
                    module.sessionConfig.get().getClass();
                    ConfigHolder configHolder = new ConfigHolder();
                    DelegateProvider lifecycleListeners = owner.lifecycleListeners;
                    return (T) new SessionListenerSet(cameraInfo, config, configHolder, lifecycleListeners);
                }
                // Branch 8 has the session factory create the PipelineBuilder from stream
                // settings, settings, config, the event subscription, the session state and the
                // preview controller acting as settings provider.
                case 8: {
                    CameraArgs args = owner.args;
                    CameraSettings settings = args.settings;
                    CameraConfigs.CameraConfig config = args.config;
                    GraphUtils.checkNotNull(config);
                    PipelineFactory pipelineFactory = owner.sessionFactory.get();
                    StreamSettings streamSettings = module.streamSettings.get();
                    EventSubscription eventSubscription = (EventSubscription) owner.eventListeners.get();
                    SessionState sessionState = (SessionState) owner.sessionListeners.get();
                    SettingsProvider settingsProvider = owner.previewController.get();
                    pipelineFactory.getClass();
                    streamSettings.getClass();
                    eventSubscription.getClass();
                    sessionState.getClass();
                    settingsProvider.getClass();
                    PipelineBuilder pipelineBuilder = pipelineFactory.createPipelineBuilder(streamSettings, settings, config, eventSubscription, sessionState, settingsProvider);
                    GraphUtils.checkNotNull(pipelineBuilder);
                    return (T) pipelineBuilder;
                }
                // Branch 9 passes lifecycleListeners unresolved for the same reason: branch 8
                // reads previewController. The state stream comes from the session listener set.
                case 9: {
                    SessionListenerSet sessionListenerSet = (SessionListenerSet) owner.sessionListeners.get();
                    DelegateProvider lifecycleListeners = owner.lifecycleListeners;
                    CameraStateRegistry stateRegistry = module.cameraStateRegistry.get();
                    sessionListenerSet.getClass();
                    lifecycleListeners.getClass();
                    stateRegistry.getClass();
                    StateStream state = sessionListenerSet.state;
                    return (T) new PreviewController(sessionListenerSet, lifecycleListeners, stateRegistry, state);
                }
                case 10:
                    return (T) new TimestampSource();
                case 11: {
                    // Samples the read latency of both clocks; the minima are not used further.
                    long minNanoTimeGap = Long.MAX_VALUE;
                    long minRealtimeGap = Long.MAX_VALUE;
                    // Each attempt times one currentTimeMillis call between two
                    // elapsedRealtimeNanos reads and keeps the smallest of three gaps; the next
                    // loop does the same with nanoTime around elapsedRealtimeNanos.
                    for (int attempt = 0; attempt < 3; attempt++) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        System.currentTimeMillis();
                        long gap = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                        if (gap < minRealtimeGap) {
                            minRealtimeGap = gap;
                        }
                    }
                    for (int attempt = 0; attempt < 3; attempt++) {
                        long nanoTime = System.nanoTime();
                        SystemClock.elapsedRealtimeNanos();
                        long gap = System.nanoTime() - nanoTime;
                        if (gap < minNanoTimeGap) {
                            minNanoTimeGap = gap;
                        }
                    }
                    return (T) new ClockCalibration();
                }
                // Branches 12 and 15 take the same three dependencies, so PipelineHolder and
                // ResultHolder receive whatever those providers yield.
                case 12: {
                    SensorTracker sensorTracker = owner.sensorManager.get();
                    EventListenerRegistry listenerRegistry = (EventListenerRegistry) owner.eventListeners.get();
                    NetworkClient networkClient = owner.networkClient.get();
                    return (T) new PipelineHolder(sensorTracker, listenerRegistry, networkClient);
                }
                case 13:
                    return (T) new SensorTracker();
                // Branch 14 nests the context as request plus the result of dispatcher plus
                // header, then hands it to NetworkClientFactory.
                case 14: {
                    SessionConfig sessionConfig = module.sessionConfig.get();
                    ParentHandle parentHandle = module.parentHandle.get();
                    sessionConfig.getClass();
                    parentHandle.getClass();
                    return (T) NetworkClientFactory.create(ComposeContext.Combiner.INSTANCE.plus(new NetworkRequest(parentHandle), ComposeContext.Combiner.INSTANCE.plus(sessionConfig.dispatcher, new NetworkHeader(""))));
                }
                case 15: {
                    SensorTracker sensorTracker = owner.sensorManager.get();
                    EventListenerRegistry listenerRegistry = (EventListenerRegistry) owner.eventListeners.get();
                    NetworkClient networkClient = owner.networkClient.get();
                    return (T) new ResultHolder(sensorTracker, listenerRegistry, networkClient);
                }
                // Branch 16 gives the recorder the listener registry, camera information, the
                // branch 17 ConfigFactory and the event bus.
                case 16: {
                    Object recorderDefaults = CaptureRecorder.RECORDER_DEFAULTS;
                    EventListenerRegistry listenerRegistry = (EventListenerRegistry) owner.eventListeners.get();
                    CameraInfoSource cameraInfo = owner.configProvider.get();
                    ConfigFactory configFactory = owner.configFactory.get();
                    StageEventBus eventBus = owner.eventBus.get();
                    return (T) new CaptureRecorder(listenerRegistry, cameraInfo, configFactory, eventBus);
                }
                case 17:
                    return (T) new ConfigFactory();
                // Reached only by a FactoryProvider built with an id outside 0 to 17.
                default:
                    throw new AssertionError(providerId);
            }
        }
    }
}
