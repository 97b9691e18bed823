#!/bin/bash
# ring.sh NAME PREFIX...: compiles the knot (cycle-list.txt) plus the out-of-build Kotlin files
# under the given prefixes (paths under src/main/java) that depend on the knot ("the ring"), against
# the snapshot of the build; log in /tmp/NAME.log; prints the errors in the ring files compiled.
N=$1; shift
cd /work/main/src/main/java
sort -u /work/tools/cycle-list.txt | grep -v '^$' > /tmp/$N.knot
: > /tmp/$N.ring
for p in "$@"; do grep "^$p" /work/tools/ring-kt.txt; done | grep -v -x -F -f /tmp/$N.knot | sort -u > /tmp/$N.ring
KC_XMX=6g /work/tools/kc.sh /tmp/$N-out $(cat /tmp/$N.knot) $(cat /tmp/$N.ring) $(find /work/main/stubs/java -name '*.kt' -o -name '*.java') > /tmp/$N.log 2>&1
echo "knot errors: $(grep -F -f /tmp/$N.knot /tmp/$N.log | grep -c ': error:')"
echo "ring files: $(wc -l < /tmp/$N.ring); errors in them: $(grep -F -f /tmp/$N.ring /tmp/$N.log | grep -c ': error:')"
