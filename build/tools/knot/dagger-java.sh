#!/bin/bash
# dagger-java.sh NAME: reruns only the javac and Dagger stages of dagger.sh over /tmp/NAME-kt
N=${1:-dagger}
cd /work/main/src/main/java
CP=/work/snapshot/classes:$(cat /work/snapshot/cp.txt)
DAG='dk/talromex/view/MainApplication_HiltComponents.java dk/talromex/view/Hilt_MainApplication.java dk/talromex/view/MainApplication_GeneratedInjector.java dk/talromex/view/MainApplication_MembersInjector.java dk/talromex/dependencyinjection/ApplicationModule_ProvideMainApplicationFactory.java'
(grep "\.java$" /tmp/$N.knot; cat /work/tools/ring-java.txt) | sort -u | grep -v -F -f <(echo $DAG | tr " " "\n") > /tmp/$N.java
rm -rf /tmp/$N-java /tmp/$N-dg; mkdir -p /tmp/$N-java /tmp/$N-dg
javac -nowarn -Xmaxerrs 20000 -proc:none -encoding UTF-8 -d /tmp/$N-java -cp /tmp/$N-kt:$CP -sourcepath /nonexistent $(cat /tmp/$N.java) $(find /work/main/stubs/java -name '*.java') > /tmp/$N-java.log 2>&1
echo "java errors: $(grep -c ': error:' /tmp/$N-java.log)"
javac -nowarn -Xmaxerrs 20000 -proc:full -processorpath $(cat /work/snapshot/dagger-cp.txt) -encoding UTF-8 -d /tmp/$N-dg -s /tmp/$N-dg -cp /tmp/$N-java:/tmp/$N-kt:$CP $DAG > /tmp/$N-dg.log 2>&1
echo "dagger errors: $(grep -c 'error:' /tmp/$N-dg.log)"
