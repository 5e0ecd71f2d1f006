/* Stand-in for the native engine "ew3": each native of Ew3Activity prints its name. */
#include <stdio.h>

#define NATIVE(name) void Java_com_lanmerix_ew3HD_Ew3Activity_##name() { fputs(#name "\n", stderr); }

NATIVE(nativePause)
NATIVE(nativeResume)
NATIVE(nativePurchaseSuccess)
