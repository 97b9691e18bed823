#!/bin/bash
# Recomputes out-of-build.txt from scratch: a static pass (a file is out when it imports a name
# that no library and no file holds, or needs a file that is out), then compiles and leaves out
# each file with a compile error, until the build passes; writes the list grouped by reason.
# Run from the project's root after one `mvn -B -ntp initialize` (it builds offline).
set -u
cd "$(dirname "$0")/../.."
tools=build/tools
work=target/outlist; rm -rf $work; mkdir -p $work
# The older version's files and the unnamed/ ones stay out by decision (see the README), not by a
# compile error: they seed the list, taken from its groups in the present out-of-build.txt.
awk '/^#/{if (!h) keep=/^# (Older version|unnamed\/|Repeat)/; h=1; next} {h=0} keep' out-of-build.txt | sed 's/\$\$/$/g' > $work/excluded.txt
awk '/^#/{if (!h) keep=/^# Repeat/; h=1; next} {h=0} keep' out-of-build.txt | sed 's/\$\$/$/g' > $work/repeats.txt
mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=$work/cp.txt -Dmdep.includeScope=compile > /dev/null
(for j in $(tr ':' '\n' < $work/cp.txt | grep '\.jar$'); do unzip -Z1 "$j" 2>/dev/null | grep '\.class$'; done
 cd target/classes && find . -name '*.class' | sed 's#^\./##') | sed 's#\.class$##; s#/#.#g; s#\$#.#g' | sort -u > $work/libclasses.txt
# The stand-ins in stubs/java are compiled with the app: their classes count as a library's
find stubs/java -name '*.kt' -o -name '*.java' | sed 's#^stubs/java/##; s#\.[a-z]*$##; s#/#.#g' >> $work/libclasses.txt
sed 's/\.[^.]*$//' $work/libclasses.txt | sort -u > $work/libpkgs.txt
for i in $(seq 1 40); do
  python3 $tools/outlist_static.py src/main/java $work/excluded.txt $work/doomed.txt $work/libclasses.txt $work/libpkgs.txt
  cut -f1 $work/doomed.txt | sed 's/\$/$$/g' > out-of-build.txt
  # The app's classes of an earlier pass would stand in for a file now out: compile them afresh
  (cd target/classes && rm -rf dk unnamed net/norrorel se/pelmevan stubs io/intercom com/yalantis)
  mvn -B -o -q compile > $work/build-$i.log 2>&1
  rc=$?
  grep -oE "$PWD/target/app-sources/[^ :]+\.(kt|java)" $work/build-$i.log | sed -E "s#^$PWD/target/app-sources/##" | sort -u > $work/err-$i.txt
  echo "pass $i: $(wc -l < out-of-build.txt) out, build rc=$rc, errors in $(wc -l < $work/err-$i.txt) files"
  [ $rc -eq 0 ] && break
  [ -s $work/err-$i.txt ] || { echo "stuck: the build fails without a file to blame (see $work/build-$i.log)"; exit 1; }
  cat $work/err-$i.txt >> $work/excluded.txt
done
cp out-of-build.txt $work/present.txt
python3 $tools/outlist_group.py $work/doomed.txt $work/repeats.txt $work/present.txt > out-of-build.txt
