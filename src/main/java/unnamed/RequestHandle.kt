package unnamed

/** What PortalStubService.unsupportedRequest would hand out (it throws; the type is in no file and has no caller). */
interface RequestHandle
