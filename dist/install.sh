#!/bin/bash
# Installs Contact Board where the code looks for it (run as root):
#   /usr/lib/contactboard/  contactboard.jar, libpjsua.jar, contactboard-update.jar,
#                           version.txt, version-libpjsua.txt, setup.properties
#   /usr/bin/contactboard, /usr/bin/libpjsua  start scripts
# usage: dist/install.sh [folder with the built jars, default target]
# VERSION is the build number written to the version files (JAppCommons.BUILD_NUMBER_CONTACT_BOARD).
set -e
jars=${1:-target}
dist=$(dirname "$0")
lib=/usr/lib/contactboard
mkdir -p "$lib"
cp "$jars/contactboard.jar" "$jars/libpjsua.jar" "$jars/contactboard-update.jar" "$lib/"
echo "${VERSION:-527}" > "$lib/version.txt"
echo "${VERSION:-527}" > "$lib/version-libpjsua.txt"
[ -f "$lib/setup.properties" ] || cp "$dist/setup.properties" "$lib/"
install -m 755 "$dist/contactboard" "$dist/libpjsua" /usr/bin/
