# Builds target/app.apk with the ids of R.java; puts the androidx.test:monitor classes ($1: Maven repository) on the test class path.
set -e
mkdir -p target/ids/values target/test-classes
awk 'BEGIN{print "<resources>"} /class/{t=$5} /int /{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6)
  print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' \
  src/main/java/com/solvetro/app/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
cd target/test-classes
jar xf "$1"/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
