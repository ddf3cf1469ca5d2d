#!/bin/bash
# Run by the build (pom.xml) after Maven has copied the AARs to target/aar: puts each AAR's
# classes on the class path, links the app's and the AARs' resources with aapt into R and
# target/res.apk, adds the app's and pdfbox's assets to it, and points Robolectric at it.
set -e
cd "$(dirname "$0")"
T=target; S=; P=
mkdir -p $T/classes $T/r $T/test-classes/com/android/tools
for a in $T/aar/*.aar; do
	d=${a%.aar}
	mkdir -p $d && (cd $d && jar xf ../$(basename $a))
	(cd $T/classes && jar xf ../../$d/classes.jar)
	if [ -d $d/res ]; then
		S="$S -S $d/res"
		P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
	fi
done
# The app's own resources come first, so they win over the libraries'.
aapt package -f --auto-add-overlay -m -M src/main/AndroidManifest.xml -S src/main/res $S \
	-I /usr/share/android-framework-res/framework-res.apk --custom-package com.pd.currentaffairs \
	--extra-packages ${P#:} -J $T/r -F $T/res.apk
# aapt refuses the topics' asset names (not ASCII, some with ':'), so jar adds them as they are.
jar --update --no-manifest -0 --file $T/res.apk -C src/main assets -C $T/aar/pdfbox-android assets
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/res.apk
android_custom_package=com.pd.currentaffairs
END
