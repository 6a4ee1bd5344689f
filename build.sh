#!/bin/sh -e
npm ci
mvn -q dependency:copy-dependencies
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
S="-S ../src/main/res -S $C/res"
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
done
sed -i 's/<id name=/<item type="id" name=/' dependency/*/res/values/values.xml
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml $S -I dependency/android-all-*.jar \
  -A ../src/main/assets -A $C/assets -J . -F app.apk
for p in com.getcapacitor.android $(sed -n 's/.*package="\([^"]*\)".*/\1/p' dependency/*/AndroidManifest.xml); do
  d=gen/$(echo $p | tr . /)
  mkdir -p $d
  sed "s/^package .*/package $p;/" R.java > $d/R.java
done
cp -r $C/java/. ../src/main/java/. gen
cd .. && mvn test
