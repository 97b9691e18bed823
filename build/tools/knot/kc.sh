#!/bin/bash
# Knot compile: kc.sh OUTDIR file... (paths relative to cwd); classpath = snapshot classes + libraries
R=~/.m2/repository; V=2.2.21; K=$R/org/jetbrains/kotlin
CCP=$K/kotlin-compiler-embeddable/$V/kotlin-compiler-embeddable-$V.jar:$K/kotlin-stdlib/$V/kotlin-stdlib-$V.jar:$K/kotlin-script-runtime/$V/kotlin-script-runtime-$V.jar:$K/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$K/kotlin-daemon-embeddable/$V/kotlin-daemon-embeddable-$V.jar:$R/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$R/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$R/org/jetbrains/annotations/13.0/annotations-13.0.jar
out=$1; shift; rm -rf $out; mkdir -p $out
# at most 3 knot compiles at once (memory): wait for a free slot
exec 9>/dev/null
while :; do for i in $(seq 1 $(cat /work/tools/kc-slots 2>/dev/null || echo 3)); do exec 9>/tmp/kc.lock$i; flock -n 9 && break 2; done; sleep 5; done

java -Xmx${KC_XMX:-4500m} -Xss8m -cp $CCP org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -d $out \
  -cp /work/snapshot/classes:$(cat /work/snapshot/cp.txt) -jvm-target 17 -no-stdlib -no-reflect \
  -Xplugin=$K/kotlin-compose-compiler-plugin-embeddable/$V/kotlin-compose-compiler-plugin-embeddable-$V.jar \
  -Xplugin=$K/kotlin-serialization-compiler-plugin-embeddable/$V/kotlin-serialization-compiler-plugin-embeddable-$V.jar \
  -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn -nowarn \
  -module-name talromex -Xfriend-paths=/work/snapshot/classes "$@"
