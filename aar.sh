#!/bin/bash
# Unpacks the AARs' classes and links their resources with the app's into R and res.apk.
set -e
cd target
for aar in aar/*.aar; do
  dir=${aar%.aar}; unzip -qo $aar -d $dir
  [ -f $dir/classes.jar ] && unzip -qo $dir/classes.jar -d classes
  if [ "$(ls -A $dir/res 2>/dev/null)" ]; then res+=" -S $dir/res"; pkgs+=:$(grep -o 'package="[^"]*' $dir/AndroidManifest.xml | cut -c10-); fi
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -J r -F res.apk \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:}
