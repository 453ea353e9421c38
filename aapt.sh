# Unpacks the AARs that Maven copied to target/dependency (AppCompat and its parts, androidx.test:monitor) into
# target/classes, then makes R for the app and each library, and the resource APK, in one aapt call.
set -e
cd target
res= pkgs=
for aar in dependency/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
    [ ! -d "$dir/res" ] || res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
rm -rf r && mkdir r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.apk
javac -nowarn -d classes $(find r -name R.java)
