#!/bin/bash
# Regenerates R from /work/main/src/main/res (via /work/land) and puts its classes in the snapshot.
set -e
/work/tools/sync.sh > /dev/null
cd /work/land && mvn -B -o -q generate-sources > /tmp/regen-r.log 2>&1
rm -rf /tmp/rcls && mkdir /tmp/rcls && javac -nowarn -proc:none -d /tmp/rcls $(find target/generated-sources/r -name '*.java')
cp -r /tmp/rcls/* /work/snapshot/classes/ && echo "R regenerated"
