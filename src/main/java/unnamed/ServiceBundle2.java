/*
 * Bundles many service dependencies into final fields. The constructor null-checks every parameter
 * and assigns most fields only after all checks pass, so a null anywhere makes construction fail
 * with NullPointerException. Two fields, policy and handler, do not come from parameters: they
 * take qm6.a and lvc.a.b.
 */
package unnamed;

import java.util.Objects;

/**
 * Holds the dependencies passed in at construction.
 */
public final class ServiceBundle2 {
    public final qkc taskQueue;

    public final  sk6 logger ;
    public final  b8a buffer ;
    public final  u59 tracker  ;
    public final  i6c reader ;
    public final  m20 timer ;
    public final  qrc registry ;
    public final  tk6 sink ;

    public final  sm6 config ;
    public final  gn6 limiter ;
    public final  m34 keys ;

    public final  mv7 mapper ;
    public final ve8 descriptor  ;
    public final  qm6$a policy ;

    public final  ir8 gate ;
    public final  vm6  router ;
    public final  i37 clock  ;

    public final om6 scheduler  ;
    public final  y58 cache ;

    public final u6c  noOpCallback ;
    public final  lvc handler ;
    public final ke0  resolutionCallback ;
    public final k24   monitor ;
    public final   gl4 storage ;

    /**
     * Parameter order differs from field order, e.g. the clock comes third and the keys fourth, so
     * positional arguments must follow this list and not the field declarations.
     */
    public ServiceBundle2(

             qkc taskQueue,
           sk6  logger ,
             i37 _clock,
             m34 _keys,
             u6c noOpCallback ,
            gl4 storage ,

            om6 scheduler ,
             y58 cache ,
             vm6 router ,
             ke0 resolutionCallback ,
             u59 tracker  ,

             qrc registry ,
             mv7 mapper ,
             ve8 descriptor ,
             b8a buffer,
             m20 timer,
             i6c reader ,

             tk6 sink ,
             sm6 config ,
             ir8 gate ,
             gn6 limiter ,
             k24 monitor

    ) {
        // lvc.h is checked before lvc.a.b is read, and defaultState is null-checked along with the
        // parameters before it is stored in handler.
        Objects.requireNonNull(lvc.h);
        final iub defaultState = lvc.a.b;

        // taskQueue is stored right away, but a later failed null check still aborts construction,
        // so no partly built instance is returned.
        Objects.requireNonNull( taskQueue) ; this.taskQueue = taskQueue;
        Objects.requireNonNull( logger);
        Objects.requireNonNull( _clock);
        Objects.requireNonNull( _keys);

        Objects.requireNonNull( noOpCallback );
        Objects.requireNonNull( storage);
        Objects.requireNonNull( scheduler);
        Objects.requireNonNull( cache ) ;
        Objects.requireNonNull( router);
        Objects.requireNonNull( resolutionCallback);
        Objects.requireNonNull( tracker);
        Objects.requireNonNull( registry);
        Objects.requireNonNull( mapper);
        Objects.requireNonNull( descriptor);
        Objects.requireNonNull( buffer);
        Objects.requireNonNull( timer);
        Objects.requireNonNull( reader);
        Objects.requireNonNull( sink);
        Objects.requireNonNull( config);
        Objects.requireNonNull( gate);
        Objects.requireNonNull( limiter);
        Objects.requireNonNull( monitor);
        Objects.requireNonNull( defaultState);

        // Every field is final, so each one must be assigned exactly once in this constructor.
        this.logger =  logger;
        this.clock = _clock;
        this.keys =  _keys;
        this.noOpCallback  = noOpCallback ;
        this.storage= storage ;
        this.policy   = qm6.a;
        this.scheduler= scheduler ;

        this.cache =cache ;
        this.router = router;
        this.resolutionCallback = resolutionCallback ;
        this.tracker= tracker ;
        this.registry= registry ;
        this.mapper= mapper ;
        this.descriptor= descriptor;
        this.buffer= buffer;
        this.timer= timer ;
        this.reader= reader ;
        this.sink= sink ;
        this.config= config ;
        this.gate= gate ;
        this.limiter= limiter;
        this.monitor = monitor   ;
        this. handler = defaultState ;
    }
}
