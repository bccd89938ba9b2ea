#!/bin/bash
# Run by Maven before compiling: copies src/main/java less the sources left out ($1, from pom.xml) to
# target/java; unpacks the AARs' classes into target/classes; runs Debian's aapt over the app's and
# the AARs' res (R classes for the app and every library package, and the resource APK); writes
# Robolectric's test_config.properties.
set -euo pipefail; shopt -s nullglob
T=target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/java; mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
cp -a src/main/java $T/java
for f in $1; do rm $T/java/$f; done
S=(-S src/main/res); P=()
for a in $T/aars/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt -d $d 2>/dev/null || true
  for j in $d/*.jar $d/libs/*.jar; do unzip -qo "$j" -d $T/classes; done
  if [ -d $d/res ]; then S+=(-S $d/res); fi
  if [ -s $d/R.txt ]; then P+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)); fi
done
# aapt2-era res that aapt v1 rejects: <id name>, format= on android: attrs, forward @id refs, <macro>, % dimens
find $T/aars/*/res -name '*.xml' -print0 | xargs -0 -r perl -i -pe 'BEGIN { for $f (@ARGV) { open F, $f;
    while (<F>) { $m{$1} = $2 while /<macro name="([^"]+)">([^<]*)<\/macro>/g } } }
  if ($ARGV =~ m{/values[^/]*/}) { s/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g;
    s/<macro name="[^"]*">[^<]*<\/macro>//g; s/<dimen name="([^"]+)">([-\d.]+%p?)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g } else { s/"\@id\//"\@+id\//g }
  1 while s/\@macro\/(\w+)/$m{$1}/g'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" -A src/main/assets -I $FW \
  -F $T/resources.ap_ -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${P[*]}")"
javac -nowarn -d $T/classes $(find $T/generated-sources/r -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" com.free.fast.whatsweb > $T/test-classes/com/android/tools/test_config.properties
