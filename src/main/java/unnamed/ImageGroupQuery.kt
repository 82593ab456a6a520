package unnamed

/** The query PortalStubService.findResult takes (it answers null; the type is in no file and has no caller). */
interface ImageGroupQuery
