#!/bin/bash
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
R="-S $C/res"
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  mv $d/classes.jar $d.jar
  [ -d $d/res ] && R="$R -S $d/res"
  [ -f $d/res/values/values.xml ] && sed -i 's/<id /<item type="id" /' $d/res/values/values.xml
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p target/gen
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I target/lib/android-all-*.jar -S src/main/res $R -A src/main/assets -A $C/assets -m -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P:1} -F target/app.ap_
javac -d target/classes -cp 'target/lib/*' $(find src/*/java $C/java target/gen -name '*.java')
java -cp 'target/classes:target/lib/*:src/test/resources' org.junit.runner.JUnitCore com.zalvotor.client.trevly.MainActivityTest
