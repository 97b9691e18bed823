#!/bin/bash
# knot.sh NAME [PATH-PREFIX...]: compiles the knot (cycle-list.txt + stubs) against the snapshot of the
# build; log in /tmp/NAME.log; prints the total error count and, per prefix, the errors under it.
N=$1; shift
cd /work/main/src/main/java
/work/tools/kc.sh /tmp/$N-out $(sort -u /work/tools/cycle-list.txt | grep -v '^$') $(find /work/main/stubs/java -name '*.kt' -o -name '*.java') > /tmp/$N.log 2>&1
echo "total errors: $(grep -c ': error:' /tmp/$N.log)"
for p in "$@"; do echo "under $p: $(grep -c "^$p.*: error:" /tmp/$N.log)"; done
