#!/bin/sh
# The sample URCap's daemon: runs until runit stops it
while true; do sleep 1; done
